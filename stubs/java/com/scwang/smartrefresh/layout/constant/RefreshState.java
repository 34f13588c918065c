// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served: the states of a
// refresh layout. A class of constants rather than an enum, so the project's Kotlin `when (state)`
// statements that name only some states still compile (Kotlin 1.9 wants enum `when` exhaustive).
package com.scwang.smartrefresh.layout.constant;

public final class RefreshState {
    public static final RefreshState None = new RefreshState("None");
    public static final RefreshState PullDownToRefresh = new RefreshState("PullDownToRefresh");
    public static final RefreshState ReleaseToRefresh = new RefreshState("ReleaseToRefresh");
    public static final RefreshState Refreshing = new RefreshState("Refreshing");
    public static final RefreshState RefreshFinish = new RefreshState("RefreshFinish");
    public static final RefreshState PullUpToLoad = new RefreshState("PullUpToLoad");
    public static final RefreshState ReleaseToLoad = new RefreshState("ReleaseToLoad");
    public static final RefreshState Loading = new RefreshState("Loading");
    public static final RefreshState LoadFinish = new RefreshState("LoadFinish");

    private final String name;

    private RefreshState(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
