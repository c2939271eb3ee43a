/*
 * Iterates a GeneratorSequence. The first value comes from getInitialValue and each later one from
 * getNextValue of the previous value, and a null ends iteration. Each element is computed lazily,
 * once, by whichever of hasNext or next asks first.
 */
package app.sequence

class GeneratorIterator(
    private val sequence: GeneratorSequence
) : Iterator<Any> {


    private var nextValue: Any? = null
    private var state = -2 // -2 = not started, -1 = next not computed, 0 = done, 1 = has next

    fun computeNext() {

        nextValue = if (state == -2) {

            sequence.getInitialValue()

        } else {

            // nextValue still holds the last returned element here, because next() resets only the
            // state.
            sequence.getNextValue(nextValue!!)

        }

        if (nextValue == null) {

            state = 0

        } else {

            state = 1

        }
    }

    override fun hasNext(): Boolean {

        if (state < 0) {

            computeNext()

        }

        return state == 1
    }

    override fun next(): Any {

        if (state < 0) {

            computeNext()

        }

        if (state == 0) {

            throw NoSuchElementException()

        }

        val result = nextValue!!

        // Setting -1 makes the next call compute the successor of result.
        state = -1

        return result

    }

}
