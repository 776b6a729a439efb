/*
 * Checks that each public field of every constants class in app.resources holds the same int as
 * the field of the same name in the matching R class, so code that uses the constants keeps the
 * numbers aapt gives.
 */
package com.zendebex.health;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import org.junit.Test;

/** The numbers the code holds as constants (app.resources) are the ones aapt gives the same names. */
public class PinnedResourcesTest {
  /**
   * Compares only public fields; a constant that has no same-named field in R fails with
   * NoSuchFieldException, not with an assertion message.
   */
  private static void assertPinned(Class<?> constants, Class<?> r) throws Exception {
    for (Field f : constants.getFields()) {
      // The message names the class and field, e.g. "ViewIds.tv_version", so a failure shows which
      // constant drifted.
      assertEquals(constants.getSimpleName() + "." + f.getName(), f.getInt(null), r.getField(f.getName()).getInt(null));
    }
  }

  @Test public void constantClassesMatchR() throws Exception {
    assertPinned(app.resources.ViewIds.class, R.id.class);
    assertPinned(app.resources.StringResources.class, R.string.class);
    assertPinned(app.resources.IntegerResources.class, R.integer.class);
    assertPinned(app.resources.IdResources.class, R.mipmap.class);
    assertPinned(app.resources.ColorResources.class, R.color.class);
    assertPinned(app.resources.DrawableResources.class, R.drawable.class);
    assertPinned(app.resources.LayoutResources.class, R.layout.class);
  }
}
