/*
 * Declares two lookups that take a heavy switch and a content id and return an Outcome;
 * queryOutcome also takes a timeout in milliseconds and a path. Outcome is an immutable pair of
 * booleans with a message. Its three factories fix the combinations: ofLocked sets primary, ofSoft
 * sets secondary, and ofNeutral sets neither. No factory sets both, though the public constructor
 * can.
 */
package com.allatra.koyomimonogatari;

public interface OutcomeProvider {

    Outcome queryOutcome(boolean heavy, String contentId, long timeoutMills, String path);

    Outcome lookupOutcome(boolean heavy, String contentId);

    class Outcome {

        private final String message;

        private final boolean primary;

        private final boolean secondary;

        public static Outcome ofLocked(final String message) {

            Outcome outcome = null;

            try {

                outcome = new Outcome(true, false, message);

            } catch (StorageFault caught) {

                outcome = null;
            }

            return outcome;
        }

        public static Outcome ofNeutral(final String message) {

            Outcome outcome = null;

            try {

                outcome = new Outcome(false, false, message);

            } catch (StorageFault caught) {

                outcome = null;
            }

            return outcome;
        }

        public static Outcome ofSoft(final String message) {

            Outcome outcome = null;

            try {

                outcome = new Outcome(false, true, message);

            } catch (StorageFault caught) {

                outcome = null;
            }

            return outcome;
        }

        /**
         * The message is stored as given, so it may be null.
         */
        public Outcome(final boolean primary, final boolean secondary, final String message) {

            this.primary = primary;
            this.secondary = secondary;
            this.message = message;
        }

        public boolean isPrimary() {
            return this.primary;
        }

        public String getMessage() {
            return this.message;
        }

        public boolean isSecondary() {
            return this.secondary;
        }
    }
}
