/*
 * A process-wide singleton that holds a stack of activities and a started counter. addActivity and
 * register push an activity to the top, and removeActivity and unregister drop it. The top is what
 * currentActivity and getContext return, and finishAll ends every tracked activity.
 */
package com.telladex.xm.util;

import android.app.Activity;
import android.content.Context;

import com.telladex.xm.common.BaseActivity;

import java.util.Stack;

/**
 * Keeps the open activities, newest on top, and counts the started ones, so that code outside an
 * activity can reach the current one and finish them all.
 */
public class ActivityTracker {

    private static final ActivityTracker INSTANCE = new ActivityTracker();

    private final Stack<Activity> activityStack = new Stack<>();
    private int startedCount = 0;

    private ActivityTracker() {
    }

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        // Removing first keeps each activity in the stack only once and moves a re-added one to
        // the top.
        activityStack.remove(activity);
        activityStack.push(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void register(BaseActivity activity) {
        addActivity(activity);
    }

    public void unregister(BaseActivity activity) {
        removeActivity(activity);
    }

    public void onActivityStarted() {
        startedCount++;
    }

    public void onActivityStopped() {
        // Clamped at zero, so an unmatched stop never makes the count negative.
        startedCount = Math.max(0, startedCount - 1);
    }

    public void onAppStart() {
        onActivityStarted();
    }

    public void onAppStop() {
        onActivityStopped();
    }

    /**
     * Returns the live stack, not a copy, so changes the caller makes affect the tracker.
     */
    public Stack<Activity> getActivityStack() {
        return activityStack;
    }

    public Activity currentActivity() {
        // Null when nothing is tracked, so getContext can return null as well.
        return activityStack.empty() ? null : activityStack.peek();
    }

    public Context getContext() {
        return currentActivity();
    }

    public void finishAll() {
        // Iterates a copy so that changes to the stack during finish() can't break the loop; the
        // stack is cleared afterwards either way.
        for (Activity activity : new java.util.ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }
}
