package app.core

/** The form of the tokens in group links (/join/TOKEN, /h/TOKEN): letters, digits, '-' and '_'. */
object Tokens {
    val regex = Regex("[A-Za-z0-9_-]+")
}
