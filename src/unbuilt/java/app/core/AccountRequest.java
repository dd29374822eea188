/*
 * Holds an account's request data: the account, its read-only scope set, two client ids and the
 * default token source. It also computes allScopes, which is the requested scopes plus scopes from
 * each entry in extras. extras is always the empty map here, so the loop adds nothing and
 * allScopes equals scopes.
 */
package app.core;

import android.accounts.Account;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@VisibleForTesting
public final class AccountRequest {
    public Integer cachedHash;
    public final Account account;
    public final Set scopes;
    public final Map extras;
    public final String clientId;
    public final String secondaryClientId;
    public final TokenSource tokenSource;
    public final Set allScopes;

    public AccountRequest(Account account, ScopeSet scopeSet, String clientId, String secondaryClientId) {
        TokenSource defaultSource = TokenSource.a;
        this.account = account;
        // A null scope set becomes the empty set; otherwise callers get a read-only view.
        this.scopes = scopeSet == null ? Collections.emptySet() : Collections.unmodifiableSet(scopeSet);
        this.extras = Collections.emptyMap();
        this.clientId = clientId;
        this.secondaryClientId = secondaryClientId;
        this.tokenSource = defaultSource;
        // A new HashSet is filled, so allScopes is built independently of the scopes view.
        Set set = new HashSet<>(this.scopes);
        for (OptionalScopes optionalScopes : (Collection<OptionalScopes>) this.extras.values()) {
            optionalScopes.getClass();
            set.addAll(null);
        }
        this.allScopes = Collections.unmodifiableSet(set);
    }

    /**
     * Mutable fields that mirror the constructor's arguments.
     */
    public static final class Builder {
        public Account account;
        public ScopeSet scopes;
        public String clientId;
        public String secondaryClientId;
    }
}
