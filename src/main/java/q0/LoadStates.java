package q0;

/** The paging library's LoadStates (a source's refresh, prepend and append) as the events page's load-state handler reads it. */
public final class LoadStates {
    public final LoadState refresh;
    public final LoadState prepend;
    public final LoadState append;

    public LoadStates(androidx.paging.LoadStates states) {
        this.refresh = LoadState.of(states.getRefresh());
        this.prepend = LoadState.of(states.getPrepend());
        this.append = LoadState.of(states.getAppend());
    }
}
