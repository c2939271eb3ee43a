/*
 * Immutable pair holding one E_2 and one J_2, both set once in the constructor.
 */
package S4;

import Q4.E_2;
import Q4.J_2;

public final class b_2 {
    public final E_2 a;
    public final J_2 b;

    public b_2(E_2 a, J_2 b) {
        this.a = a;
        this.b = b;
    }
}
