/*
 * Keeps one process-wide stack of activities, filled by addActivity, and finishes groups of them
 * on request. The stack is static, so every caller of the singleton works on the same list.
 * Entries leave the stack through removeActivity once the activity is finishing or destroyed, or
 * through the two finish methods, which finish matching activities and then remove them.
 */
package com.zendebex.baselib.util;

import android.app.Activity;
import android.content.ComponentName;

import java.util.Stack;

public class ActivityTaskManager {
  private static ActivityTaskManager instance;
  private static Stack<Activity> activityStack = new Stack<>();

  /**
   * Lazily creates the single instance with double-checked locking; the instance carries no state
   * of its own.
   */
  public static ActivityTaskManager getInstance() {
    if (instance == null) {
      synchronized (ActivityTaskManager.class) {
        if (instance == null) {
          instance = new ActivityTaskManager();
        }
      }
    }
    return instance;
  }

  public void addActivity(Activity activity) {
    LogUtil.info("AppActivityTaskManager-->>addActivity", null == activity ? "" : activity.toString());
    if (activityStack == null) {
      activityStack = new Stack<>();
    }
    // Null and repeated activities are both pushed as given.
    activityStack.add(activity);
  }

  public void removeActivity(Activity activity) {
    LogUtil.info("AppActivityTaskManager-->>removeActivity", null == activity ? "" : activity.toString());
    // Only an activity that is already finishing or destroyed is removed; one passed here while
    // still running stays on the stack.
    if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
      activityStack.remove(activity);
    }
  }

  /**
   * 结束所有Activity（除了主页和Portal页面）
   */
  public void finishActivitiesExceptMain(){
    if (activityStack != null && activityStack.size()>0) {
      Stack<Activity> tempStack=new Stack<>();
      // Matched activities are collected in tempStack and removed only after the loop, because
      // removing from the stack while its for-each iterator runs would throw
      // ConcurrentModificationException. Null entries are skipped and stay on the stack.
      for (Activity activity : activityStack) {
        if(activity!=null && !activity.getComponentName().equals(
          new ComponentName("com.zendebex.health","com.zendebex.health.activity.MainActivity"))
          && !activity.getComponentName().equals(
          new ComponentName("com.zendebex.health","com.zendebex.health.activity.enterprise.EnterprisePortalActivity"))) {
          tempStack.add(activity);
          activity.finish();
        }
      }
      activityStack.removeAll(tempStack);
    }
  }

  /**
   * 结束所有Activity（除了Portal页面）
   */
  public void finishActivitiesExceptPortal(){
    if (activityStack != null && activityStack.size()>0) {
      Stack<Activity> tempStack=new Stack<>();
      for (Activity activity : activityStack) {
        // Unlike finishActivitiesExceptMain, only the portal page is kept here, so the main page
        // is finished too.
        if(activity!=null && !activity.getComponentName().equals(
          new ComponentName("com.zendebex.health","com.zendebex.health.activity.enterprise.EnterprisePortalActivity"))) {
          tempStack.add(activity);
          activity.finish();
        }
      }
      activityStack.removeAll(tempStack);
    }
  }
}
