package app.core;

/**
 * JSON lexer over a whole string held in memory. A currentPosition of -1 means the input is
 * exhausted.
 */
public final class JsonStringLexer extends JsonLexerBase {
    public final String source;

    public JsonStringLexer(String str) {
        Intrinsics.checkNotNullParameter(str, "source");
        this.source = str;
    }

    @Override
    public boolean tryConsumeComma() {
        // Consumes only a comma, after skipping whitespace. Anything else leaves the position on
        // the first non-whitespace character.
        int i = skipWhitespace();
        String str = this.source;
        if (i != str.length() && i != -1 && str.charAt(i) == ',') {
            this.currentPosition++;
            return true;
        }
        return false;
    }

    @Override
    public boolean hasNextToken() {
        int i = this.currentPosition;
        boolean z = false;
        if (i == -1) {
            return false;
        }
        // Whitespace here means space, newline, carriage return and tab only. A closer, comma or
        // colon can't start a token, so the method returns false but leaves the position on that
        // character.
        while (i < this.source.length()) {
            char cCharAt = this.source.charAt(i);
            if (cCharAt != ' ' && cCharAt != '\n' && cCharAt != '\r' && cCharAt != '\t') {
                this.currentPosition = i;
                if (cCharAt == ']' || cCharAt == '}' || cCharAt == ',' || cCharAt == ':') {
                    z = true;
                }
                return !z;
            }
            i++;
        }
        // At the end of input the position becomes the length, not -1.
        this.currentPosition = i;
        return false;
    }

    @Override
    public String consumeString() {
        consumeExpected('\"');
        int i = this.currentPosition;
        // Fast path: with no backslash before the next quote, the text between the quotes is
        // returned as is and the position moves past the closing quote.
        int closingQuote = StringSearch.indexOf(this.source, '\"', i, false, 4);
        if (closingQuote == -1) {
            // Unterminated string. failExpectedToken always throws.
            skipUnterminated();
            failExpectedToken((byte) 1, false);
            throw null;
        }
        for (int i2 = i; i2 < closingQuote; i2++) {
            if (this.source.charAt(i2) == '\\') {
                // Any backslash hands the whole string to decodeEscaped, starting from the first
                // content character.
                return decodeEscaped(this.currentPosition, i2, this.source);
            }
        }
        this.currentPosition = closingQuote + 1;
        return this.source.substring(i, closingQuote);
    }

    @Override
    public byte nextNonWhitespaceByte() {
        while (true) {
            int i = this.currentPosition;
            if (i == -1) {
                return (byte) 10;
            }
            String str = this.source;
            if (i >= str.length()) {
                break;
            }
            byte token = SharedHelpers.lookupByte(str.charAt(this.currentPosition++));
            // Tokens equal to 3 are skipped and the next character is read.
            if (token != 3) {
                return token;
            }
        }
        return (byte) 10;
    }

    @Override
    public void consumeExpected(char c) {
        while (true) {
            int i = this.currentPosition;
            if (i == -1) {
                failExpectedChar(c);
                throw null;
            }
            // End of input marks the lexer exhausted before failing.
            if (i >= this.source.length()) {
                this.currentPosition = -1;
                failExpectedChar(c);
                throw null;
            }
            String str = this.source;
            this.currentPosition = i + 1;
            char cCharAt = str.charAt(i);
            if (cCharAt != ' ' && cCharAt != '\n' && cCharAt != '\r' && cCharAt != '\t') {
                if (cCharAt != c) {
                    failExpectedChar(c);
                    throw null;
                }
                return;
            }
        }
    }

    @Override
    public CharSequence getSource() {
        return this.source;
    }

    @Override
    public String consumeKeyIfMatches(String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "keyToMatch");
        // Lookahead only: the position and peekedString are restored on every path, whether or not
        // the key matches.
        int i = this.currentPosition;
        try {
            // Needs token 6, a key equal to keyToMatch, then token 5 before the value is read. Any
            // mismatch returns null.
            if (nextNonWhitespaceByte() != 6) {
                return null;
            }
            if (!Intrinsics.areEqual(readString(z), str)) {
                return null;
            }
            peekedString = null;
            if (nextNonWhitespaceByte() != 5) {
                return null;
            }
            return readString(z);
        } finally {
            this.currentPosition = i;
            peekedString = null;
        }
    }

    @Override
    public int clampIndex(int i) {
        // Positions at or past the end become -1.
        return i >= this.source.length() ? -1 : i;
    }

    @Override
    public int skipWhitespace() {
        int i = this.currentPosition;
        if (i == -1) {
            return i;
        }
        while (i < this.source.length()) {
            char cCharAt = this.source.charAt(i);
            if (cCharAt != ' ' && cCharAt != '\n' && cCharAt != '\r' && cCharAt != '\t') {
                break;
            }
            i++;
        }
        // Stores the first non-whitespace index, or the length if only whitespace remains.
        this.currentPosition = i;
        return i;
    }
}
