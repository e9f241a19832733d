/*
 * Contract for filling a ClubAccountApplyFragment's fields through a component; init calls inject
 * with this fragment.
 */
package com.zenmerel.zx.user.club.apply;

public interface ClubAccountApplyFragmentInjector {
    void inject(ClubAccountApplyFragment fragment);
}
