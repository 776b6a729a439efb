package com.zendebex.stub.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's servers: a food of the nutrition catalogue with its nutrients
 * per 100 g ({name, value, unit} each).
 */
public class Food {
    public long foodId;
    public int typeId;
    public String name;
    public final List<String[]> nutrients = new ArrayList<>();
}
