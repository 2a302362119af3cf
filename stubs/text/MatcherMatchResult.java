// Thin hand-on for minified text.MatcherMatchResult: kotlin.text.MatcherMatchResult (internal; callers read only its java.util.regex.Matcher).
package text;

import java.util.regex.Matcher;

public final class MatcherMatchResult {
    public final Matcher matcher;

    public MatcherMatchResult(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
    }
}
