package app.text2

// 문자열 앞에 "(raw) " 접두사를 붙인다.
object RawPrefixFunction : (String) -> String {
    /**
     * An empty input yields just the prefix with its trailing space.
     */
    override fun invoke(s: String): String = "(raw) $s"
}
