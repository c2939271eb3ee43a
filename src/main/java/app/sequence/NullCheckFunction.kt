/*
 * Function object that returns true exactly when its argument is null.
 */
package app.sequence

object NullCheckFunction : (Any?) -> Boolean {


    override fun invoke(value: Any?): Boolean {

        return value == null

    }

}
