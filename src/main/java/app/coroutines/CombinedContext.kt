/*
 * Implements an immutable coroutine context as a left-leaning chain. Each node holds one element
 * plus the context to its left, and the chain ends in a bare element. Lookups walk from the
 * outermost node inward, fold visits the innermost element first, and minusKey rebuilds only the
 * nodes above the removed one. Equality compares node counts, then membership by key, so element
 * order does not matter.
 */
package app.coroutines

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Combines the base [left] context with the [last element of the context][element].
 */
class CombinedContext(
    val element: CoroutineContext.Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {

    override fun equals(other: Any?): Boolean {
        if (other !== this) {
            if (other is CombinedContext) {
                // size starts at 2, rises once per extra node in other and falls once per extra
                // node in this, so it ends at 2 only when both chains are equally long.
                var size = 2
                var cur: CombinedContext = other

                // Contexts of different lengths are never equal
                while (true) {
                    cur = (cur.left as? CombinedContext ?: break)
                    size++
                }
                cur = this
                while (true) {
                    cur = (cur.left as? CombinedContext ?: break)
                    size--
                }

                // Example: if both chains have three nodes, the first loop adds 2 and the second
                // subtracts 2, leaving 2 and passing on to the element checks.
                if (size != 2) return false

                cur = this
                while (true) {
                    val el = cur.element
                    // Each element of this chain must be found in other under its own key,
                    // wherever it sits in other's chain.
                    if (other[el.key] != el) return false
                    cur = (cur.left as? CombinedContext ?: break)
                }

                // The innermost left context is a single element
                val last = cur.left as CoroutineContext.Element
                return other[last.key] == last
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Recursion through left sums every element's hash, and addition ignores order, which
        // matches equals ignoring order.
        return left.hashCode() + element.hashCode()
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            // Element.get yields a value only when the key matches, so the first node holding that
            // key wins.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        // Folding left before applying operation makes elements arrive innermost first; toString
        // relies on this order.
        return operation(left.fold(initial, operation), element)
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // Removing this node's own element leaves exactly the left chain.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returns the same instance when nothing was removed, and collapses to the bare
            // element when the left side becomes empty.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    /**
     * An empty accumulator marks the first element, so two elements A and B print as "[A, B]".
     */
    override fun toString(): String = "[" + fold("") { acc, element ->
        if (acc.length == 0) element.toString() else "$acc, $element"
    } + "]"
}
