package reflect;

import functions.Function1;

public interface PropertyGetter extends SimpleFunction, Function1 {
}
