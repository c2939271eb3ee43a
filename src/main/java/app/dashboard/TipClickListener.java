package app.dashboard;

public interface TipClickListener {
}
