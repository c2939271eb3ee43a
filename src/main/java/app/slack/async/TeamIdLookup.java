/*
 * Function that binds a TeamIdCache and a team id, and on apply passes both plus the String input
 * to TeamIdCache.a; andThen and compose use the j$ backport defaults.
 */
package app.slack.async;

import com.slack.api.methods.impl.TeamIdCache;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class TeamIdLookup implements Function {
    public final TeamIdCache cache;
    public final String teamId;

    public TeamIdLookup(TeamIdCache cache, String teamId) {
        this.cache = cache;
        this.teamId = teamId;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object value) {
        // The input must be a String; any other type throws ClassCastException.
        return TeamIdCache.a(this.cache, this.teamId, (String) value);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
