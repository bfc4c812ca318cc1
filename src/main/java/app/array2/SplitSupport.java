package app.array2;

/**
 * Counts the values in a range of slots of a table whose slots may be empty. The table keeps a
 * weight per chunk of chunkSize slots, the number of values in that chunk, so whole chunks are
 * counted from their weights and only the slots of the partial chunks at the ends are scanned.
 */
public interface SplitSupport {
	// values in the slots [from, to)
	int countPresent(int from, int to);
	// sum of the weights of the chunks [from, to)
	int sumWeights(int from, int to);
	// Values in the slots [from, to); to never passes the table's length, so no chunk runs past it.
	default int splitCount(int from, int to, int length, int chunkSize) {
		int firstChunk = from / chunkSize;
		int lastChunk = to / chunkSize;
		if (firstChunk == lastChunk) {
			return this.countPresent(from, to);
		}
		return this.countPresent(from, (firstChunk + 1) * chunkSize) + this.sumWeights(firstChunk + 1, lastChunk) + this.countPresent(lastChunk * chunkSize, to);
	}
	
}
