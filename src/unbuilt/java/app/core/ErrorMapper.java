/*
 * mapError picks one of three outcomes from the throwable's message. A message passing the "8:"
 * check gets a fixed AuthErrorMessage. A message passing the "An internal error has occurred."
 * check gets an AuthErrorMessage. Any other message gets an UnknownAuthError. Internal-error
 * messages are tried against four patterns in turn, and the first one that yields a non-null join
 * of its kept pieces replaces the message. Other messages are tried against the credential pattern
 * only. Each pattern field is read through getValue() at the point of matching.
 */
package app.core;

import app.core.au7;
import app.core.d2;
import app.core.e44;
import app.core.krc;
import app.core.lyc;
import app.core.qi6;
import app.core.u2a;
import app.core.zt7;

// Maps authentication failures to AuthError values, dropping the variable middle part of known messages.
public final class ErrorMapper {
    /**
     * e44.c takes the singleton that builds each pattern; the results are kept as static lyc
     * fields shared by all calls.
     */
    public static final lyc connectFailedPattern = e44.c(ConnectFailedPattern.instance);
    public static final lyc readErrorPattern = e44.c(ReadErrorPattern.instance);
    public static final lyc readErrorDetailPattern = e44.c(ReadErrorDetailPattern.instance);
    public static final lyc endOfStreamPattern = e44.c(EndOfStreamPattern.instance);
    public static final lyc credentialMalformedPattern = e44.c(CredentialMalformedPattern.instance);

    public static final AuthError mapError(Throwable error) {
        String message = error.getMessage();
        AuthError mappedError;
        // This check runs first, so any message passing it maps to the same fixed text whatever
        // else it contains; a null message skips it.
        if (message != null && krc.T(message, "8:", false)) {
            mappedError = new AuthError.AuthErrorMessage("8: Internal error");
        } else {
            String internalMessage = error.getMessage();
            String reason3 = null;
            if (internalMessage != null && krc.T(internalMessage, "An internal error has occurred.", false)) {
                String errorMessage = error.getMessage();
                qi6.b(errorMessage);
                // The connect-failed pattern keeps the pieces at indices 1 and 3, dropping the
                // path. If that join is null, the code falls through to the read-error patterns
                // instead of stopping.
                au7 connectMatchResult = ((u2a) connectFailedPattern.getValue()).a(errorMessage);
                collapse: {
                    String reason;
                    if (connectMatchResult != null) {
                        d2 connectGroupCollection = connectMatchResult.b;
                        if (connectGroupCollection != null) {
                            zt7 connectGroup1 = connectGroupCollection.c(1);
                            String connectHostPrefix = connectGroup1 != null ? connectGroup1.a : null;
                            zt7 connectGroup3 = connectGroupCollection.c(3);
                            reason = StringUtils2.concat(connectHostPrefix, connectGroup3 != null ? connectGroup3.a : null);
                            if (reason != null) {
                                errorMessage = reason;
                                break collapse;
                            }
                        }
                    }
                    // The detailed read-error pattern must be tried before the plain one. Any text
                    // it matches also matches the plain pattern, whose third piece would keep the
                    // " error:" part. Here pieces 1, 3 and 5 are kept, and the join replaces the
                    // message without a null check.
                    au7 readDetailMatchResult = ((u2a) readErrorDetailPattern.getValue()).a(errorMessage);
                    d2 readGroupCollection;
                    if (readDetailMatchResult != null && (readGroupCollection = readDetailMatchResult.b) != null) {
                        zt7 readGroup1 = readGroupCollection.c(1);
                        String readHostPrefix = readGroup1 != null ? readGroup1.a : null;
                        zt7 readGroup3 = readGroupCollection.c(3);
                        String readHostMiddle = readGroup3 != null ? readGroup3.a : null;
                        zt7 readGroup5 = readGroupCollection.c(5);
                        errorMessage = StringFormat.concat(readHostPrefix, readHostMiddle, readGroup5 != null ? readGroup5.a : reason3);
                    } else {
                        au7 readMatchResult = ((u2a) readErrorPattern.getValue()).a(errorMessage);
                        d2 readSimpleGroupCollection;
                        // The plain pattern keeps pieces 1 and 3; a failed match or a missing
                        // group collection leaves reason null, so end-of-stream is tried next.
                        if (readMatchResult != null && (readSimpleGroupCollection = readMatchResult.b) != null) {
                            zt7 readSimpleGroup1 = readSimpleGroupCollection.c(1);
                            String readSimpleHostPrefix = readSimpleGroup1 != null ? readSimpleGroup1.a : null;
                            zt7 readSimpleGroup3 = readSimpleGroupCollection.c(3);
                            reason = StringUtils2.concat(readSimpleHostPrefix, readSimpleGroup3 != null ? readSimpleGroup3.a : null);
                        } else {
                            reason = null;
                        }
                        if (reason == null) {
                            au7 endStreamMatchResult = ((u2a) endOfStreamPattern.getValue()).a(errorMessage);
                            if (endStreamMatchResult != null) {
                                d2 endStreamGroupCollection = endStreamMatchResult.b;
                                if (endStreamGroupCollection != null) {
                                    zt7 endStreamGroup1 = endStreamGroupCollection.c(1);
                                    String endStreamHostPrefix = endStreamGroup1 != null ? endStreamGroup1.a : null;
                                    zt7 endStreamGroup3 = endStreamGroupCollection.c(3);
                                    if (endStreamGroup3 != null) {
                                        // reason3 is still null up to here, so a missing third
                                        // piece joins piece 1 with null.
                                        reason3 = endStreamGroup3.a;
                                    }
                                    reason3 = StringUtils2.concat(endStreamHostPrefix, reason3);
                                }
                            }
                            // If no pattern produced text, errorMessage keeps the original
                            // message.
                            if (reason3 != null) {
                                errorMessage = reason3;
                            }
                        } else {
                            errorMessage = reason;
                        }
                    }
                }

                mappedError = new AuthError.AuthErrorMessage(errorMessage);
            } else {
                // For other messages, a null message becomes "Unexpected error". Otherwise the
                // credential pattern keeps pieces 1 and 3, dropping the " issued at" part, and
                // with no match the raw message is kept.
                String rawMessage = error.getMessage();
                if (rawMessage != null) {
                    au7 credentialMatchResult = ((u2a) credentialMalformedPattern.getValue()).a(rawMessage);
                    if (credentialMatchResult != null) {
                        d2 credentialGroupCollection = credentialMatchResult.b;
                        if (credentialGroupCollection != null) {
                            zt7 credentialGroup1 = credentialGroupCollection.c(1);
                            String credentialPrefix = credentialGroup1 != null ? credentialGroup1.a : null;
                            zt7 credentialGroup3 = credentialGroupCollection.c(3);
                            // reason3 is always null on this path, so a missing third piece passes
                            // null to the join.
                            String collapsed = StringUtils2.concat(credentialPrefix, credentialGroup3 != null ? credentialGroup3.a : reason3);
                            if (collapsed != null) {
                                rawMessage = collapsed;
                            }
                        }
                    }
                } else {
                    rawMessage = "Unexpected error";
                }

                mappedError = new AuthError.UnknownAuthError(rawMessage);
            }
        }

        return mappedError;
    }
}
