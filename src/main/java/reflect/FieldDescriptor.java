package reflect;

import functions.SuspendFunction2;

public interface FieldDescriptor extends PropertyDescriptor, SuspendFunction2 {
}
