package cn.nekocode.rxlifecycle;

/**
 * Stand-in for the nekocode rxlifecycle event: the moment a bound stream is disposed at.
 * DESTROY_VIEW: the bound activity's views go away (the activity is destroyed).
 */
public enum LifecycleEvent {
    DESTROY_VIEW
}
