// Stand-in for the host's export helper library, which no registry serves: only the members this plug-in calls.
package de.janitza.dataexport.common.richclient;

import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * A text field for decimal numbers.
 */
public class ExtTextField extends JTextField {

    /**
     * Lets only text in that has at most the given digits before and after the decimal point.
     */
    public void setOptionsForDouble(int integerDigits, int fractionDigits) {
        final String pattern = "-?\\d{0," + integerDigits + "}(\\.\\d{0," + fractionDigits + "})?";
        ((AbstractDocument) getDocument()).setDocumentFilter(new DocumentFilter() {
            @Override
            public void insertString(FilterBypass fb, int offset, String text, AttributeSet attr) throws BadLocationException {
                replace(fb, offset, 0, text, attr);
            }

            @Override
            public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
                StringBuilder result = new StringBuilder(fb.getDocument().getText(0, fb.getDocument().getLength()));
                result.replace(offset, offset + length, text == null ? "" : text);
                if (result.toString().matches(pattern)) {
                    super.replace(fb, offset, length, text, attrs);
                }
            }
        });
    }

    /**
     * @throws NumberFormatException when the text is no number
     */
    public double getDoubleValue() {
        return Double.parseDouble(getText());
    }
}
