package g5

// Stand-in for kotlinx-coroutines' internal Symbol (a named marker compared by identity), which
// Kotlin code outside kotlinx-coroutines cannot reach.
class qa(val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
