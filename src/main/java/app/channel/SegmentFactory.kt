/*
 * Supplies one shared function that builds each next channel segment from an id and its
 * predecessor.
 */
package app.channel


import kotlinx.coroutines.channels.ChannelSegment
class SegmentFactory : (Long, ChannelSegment) -> ChannelSegment {
    override fun invoke(id: Long, prev: ChannelSegment): ChannelSegment {
        // The `!!` throws if prev.e is null.
        return ChannelSegment(id, prev, prev.e!!, 0)
    }
    
    companion object {
        val FACTORY: (Long, ChannelSegment) -> ChannelSegment = SegmentFactory()
    }
}
