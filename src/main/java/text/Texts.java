package text;

/** String concatenation outlined by R8 (a label and a number), as the ticket checkout's calculator logs its sums. */
public final class Texts {
    private Texts() {
    }

    public static String join(String label, long value) {
        return label + value;
    }
}
