/*
 * Value holder for a list of form elements whose equality and hash come only from the list.
 */
package app.payment.state;

import java.util.List;

public final class FormElements {
    public final List elements;

    public FormElements(List elements) {
        this.elements = elements;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof FormElements) {
            FormElements other = (FormElements) o;
            if (elements.equals(other.elements)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the list hash times 31 plus Boolean.hashCode(true), which is 1231, so an
        // empty list (hash 1) gives 1262.
        int result = elements.hashCode() * 31;
        return Boolean.hashCode(true) + result;
    }

    @Override
    public final String toString() {
        // The text always reports enabled=true, though no such field is stored.
        return text.MessageFormat.surround(elements, "Form(elements=", ", enabled=true)");
    }
}
