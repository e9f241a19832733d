/*
 * Contract for the component that injects dependencies into an AgentWebFragment.
 */
package com.zenmerel.zx.super_web;

public interface AgentWebFragmentInjector {
    void injectMembers(AgentWebFragment bom);
}
