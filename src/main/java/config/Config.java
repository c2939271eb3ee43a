package config;

/** A kind-numbered value that the ticket checkout's calculator keeps as its default ({@code new Config(7, 0)}). */
public final class Config {
    public final int kind;
    public final int value;

    public Config(int kind, int value) {
        this.kind = kind;
        this.value = value;
    }
}
