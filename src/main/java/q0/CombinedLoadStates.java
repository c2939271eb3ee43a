package q0;

/** The paging library's CombinedLoadStates as the events page's load-state handler reads it ({@link q1_2} hands it over). */
public final class CombinedLoadStates {
    public final LoadState refresh;
    public final LoadState prepend;
    public final LoadState append;
    public final LoadStates source;

    public CombinedLoadStates(androidx.paging.CombinedLoadStates states) {
        this.refresh = LoadState.of(states.getRefresh());
        this.prepend = LoadState.of(states.getPrepend());
        this.append = LoadState.of(states.getAppend());
        this.source = new LoadStates(states.getSource());
    }
}
