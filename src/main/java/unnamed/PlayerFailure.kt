package unnamed

/** Why the player could not play the current station, as shown to the user. */
data class PlayerFailure(val message: String)
