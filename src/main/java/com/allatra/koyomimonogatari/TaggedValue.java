package com.allatra.koyomimonogatari;

/**
 * A name/value pair whose name may carry a prefix separated by ':'.
 */
public final class TaggedValue {

    /** The short name. */
    private final String shortName;

    /** The ns name. */
    private final String qualifiedName;

    /** The value. */
    private String value;

    /**
     * Instantiates a new tagged value.
     *
     * @param nsName The prefixed name of the property.
     * @param value The value.
     */
    TaggedValue(final String nsName, final String value) {
        this.qualifiedName = nsName;
        this.value = value;
        // Text after the last ':', so "dc:title" gives "title"; with no ':' lastIndexOf is -1 and
        // the whole name is kept.
        this.shortName = nsName.substring(nsName.lastIndexOf(':') + 1);
    }

    /**
     * Gets the value.
     *
     * @return the value
     */
    final String getValue() {
        return value;
    }

    /**
     * Sets the value.
     *
     * @param content the new value
     */
    final void setValue(final String content) {
        try {
            this.value = content;
        } catch (TaggedValueFault e) {
        }
    }

    /**
     * Gets the short name.
     *
     * @return the name
     */
    public String getShortName() {
        return shortName;
    }

    public boolean hasValue() {
        try {
            // False for both null and an empty string.
            return value != null && !value.isEmpty();
        } catch (TaggedValueFault e) {
            return false;
        }
    }

    @Override
    public String toString() {
        // Prints the short name, not the value or the prefix.
        return shortName;
    }

    public String getQualifiedName() {
        return qualifiedName;
    }
}
