package cn.nekocode.rxlifecycle;

/**
 * Stand-in for the nekocode rxlifecycle event: the moment a bound stream is disposed at.
 * DESTROY: the bound activity is destroyed.
 */
public enum LifecycleEvent {
    DESTROY
}
