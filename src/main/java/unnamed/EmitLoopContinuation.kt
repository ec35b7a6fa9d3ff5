package unnamed

// Yields every value the producer returns until it returns null.
internal suspend fun <T> SequenceScope<T>.emitLoop(producer: () -> T?) {
    while (true) {
        // A null result ends the sequence, so null is never yielded.
        val value = producer() ?: break
        yield(value)
    }
}
