package com.zenmerel.zx.splash;

/**
 * The component injects into the splash fragment only.
 */
public interface SplashComponent {
    /**
     * Injects the given {@link SplashFragment}.
     */
    void inject(SplashFragment splashFragment);
}
