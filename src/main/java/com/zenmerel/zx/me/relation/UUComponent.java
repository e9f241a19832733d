/*
 * Entry point for wiring a RelationFragment; DaggerUUComponent implements it.
 */
package com.zenmerel.zx.me.relation;

public interface UUComponent {
    void inject(RelationFragment target);
}
