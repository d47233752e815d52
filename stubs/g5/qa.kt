package g5

// Stand-in for kotlinx-coroutines' internal Symbol (a named marker compared by identity), which
// Kotlin code outside kotlinx-coroutines cannot reach; as NO_DECISION it is a marker.Proposal.
class qa(val symbol: String) : marker.Proposal {
    override fun toString(): String = "<$symbol>"
}
