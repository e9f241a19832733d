/*
 * Supplies the module's View2 as a Dagger Factory, and fails with a NullPointerException if the
 * module returns null.
 */
package com.zenmerel.zx.account.login.sms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmsLoginViewFactory implements Factory<SmsLoginContract.View2> {
    private SmsLoginModule module;

    public SmsLoginViewFactory(SmsLoginModule module) {
        this.module = module;
    }

    @Override
    public SmsLoginContract.View2 get() {
        return provideView();
    }

    /**
     * Static form used by DaggerSmsLoginComponent, which holds a module but no factory instance.
     */
    public static SmsLoginContract.View2 proxyProvideView(SmsLoginModule instance) {
      return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public SmsLoginContract.View2 provideView() {
        return proxyProvideView(module);
    }}
