package com.zenmerel.zx.dynamic.tag;

/**
 * The campus tab of the discovery page: the tag grid above the campus feed.
 */
public class CampusFragment extends TagListFragment {
}
