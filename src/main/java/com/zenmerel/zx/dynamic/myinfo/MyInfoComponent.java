/*
 * Declares the single injection entry point that fills a MyInfoDynamicFragment's dependencies.
 */
package com.zenmerel.zx.dynamic.myinfo;

public interface MyInfoComponent {
    
    void inject(MyInfoDynamicFragment fragment);
    
}
