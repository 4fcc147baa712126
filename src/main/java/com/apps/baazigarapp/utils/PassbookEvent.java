/*
 * Immutable EventBus message telling subscribers whether passbook data should be refreshed. Two
 * events are equal exactly when their refresh flags match, and hashCode agrees with that equality.
 */
package com.apps.baazigarapp.utils;

public final class PassbookEvent {

    public final boolean refresh;

    public PassbookEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public final boolean getRefresh() {
        return refresh;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PassbookEvent)) {
            return false;
        }
        PassbookEvent event = (PassbookEvent) o;
        return refresh == event.refresh;
    }

    @Override
    public int hashCode() {
        return refresh ? 1 : 0;
    }

    @Override
    public String toString() {
        return "PassbookEvent(refresh=" + refresh + ")";
    }
}
