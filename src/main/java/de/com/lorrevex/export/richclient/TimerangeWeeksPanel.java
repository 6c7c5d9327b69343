/*
 * Shows and edits a time range given as a start date plus a number of weeks, using a date picker
 * and a spinner bound to one ITimerangeWeeksConfigurationItem. The constructor builds the widgets,
 * and setConfiguration must run next to load the item's values and attach the listeners. After
 * that, each change the user makes to either widget is written straight back into the item.
 */
package de.com.lorrevex.export.richclient;

import de.com.lorrevex.export.core.api.ITimerangeWeeksConfigurationItem;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.jdesktop.swingx.JXDatePicker;

public class TimerangeWeeksPanel extends JPanel implements ChangeListener, PropertyChangeListener {
    /**
     * Holds the bound item and stays null until setConfiguration runs; the listeners are
     * registered only there, so the handlers never see it unset.
     */
    private ITimerangeWeeksConfigurationItem m_Conf;
    private JXDatePicker dpStart;
    private JLabel lbStartTime;
    private JLabel lbWeek;
    private JSpinner spWeeks;
    
    public TimerangeWeeksPanel() {
        initComponents();
        // Runs after initComponents, so these texts replace the default English label texts set
        // there.
        setName(Bundle.TimerangeWeeks_Name());
        lbStartTime.setText(Bundle.TimerangeWeeks_Start());
        lbWeek.setText(Bundle.TimerangeWeeks_Week());
    }
    
    protected void setConfiguration(ITimerangeWeeksConfigurationItem iConfigurationItem) {
        m_Conf = iConfigurationItem;
        dpStart.setLocale(Locale.getDefault());
        Calendar cal = Calendar.getInstance(Locale.getDefault());
        // The stored start is an epoch millisecond value, converted to a Date through a
        // default-locale calendar.
        cal.setTimeInMillis(m_Conf.getStart().getValue());
        dpStart.setDate(cal.getTime());
        // Listeners are attached only after the initial date and week count are set, so loading
        // the values does not fire the handlers and write them straight back into the item.
        dpStart.addPropertyChangeListener(this);
        spWeeks.setValue(m_Conf.getWeeks().getValue());
        spWeeks.addChangeListener(this);
        ((JSpinner.DefaultEditor) spWeeks.getEditor()).getTextField().setEditable(false);
    }
    
    public void stateChanged(ChangeEvent e) {
        // The value is always an Integer of at least 1, because of the model built in
        // initComponents.
        if(e.getSource() == spWeeks) 
            m_Conf.getWeeks().setValue((Integer)spWeeks.getValue());
    }
    
    public void propertyChange(PropertyChangeEvent evt) {
        if(evt.getSource() == dpStart) {
            // A cleared picker is not saved. It is reset to the current time, and that setDate
            // fires this listener again with a non-null date, which then takes the else branch and
            // is stored.
            if (dpStart.getDate() == null) {
                dpStart.setDate(new Date());
            }else{
                m_Conf.getStart().setValue(dpStart.getDate().getTime());
            }
        }
    }

    private void initComponents() {

        lbStartTime = new JLabel();
        lbWeek = new JLabel();
        spWeeks = new JSpinner();
        dpStart = new JXDatePicker();

        setName("Form");

        lbStartTime.setText("Start");
        lbStartTime.setName("lbStartTime");

        lbWeek.setText("Week(s)");
        lbWeek.setName("lbWeek");

        // Start 1, minimum 1, no maximum, step 1, so the week count cannot drop below one.
        spWeeks.setModel(new SpinnerNumberModel(Integer.valueOf(1), Integer.valueOf(1), null, Integer.valueOf(1)));
        // The "#" pattern shows whole numbers without grouping separators, for example 1200 rather
        // than 1,200.
        spWeeks.setEditor(new JSpinner.NumberEditor(spWeeks, "#"));
        spWeeks.setName("spWeeks");

        dpStart.setName("dpStart");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Two columns: labels on the left, an 18-pixel gap, then picker and spinner; the trailing
        // gap grows to absorb extra width.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(lbWeek, GroupLayout.PREFERRED_SIZE, 56, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbStartTime, GroupLayout.PREFERRED_SIZE, 39, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(dpStart, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(spWeeks, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(208, Short.MAX_VALUE))
        );
        // Two baseline-aligned rows, start above weeks, 9 pixels apart.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lbStartTime)
                    .addComponent(dpStart, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addGap(9, 9, 9)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lbWeek)
                    .addComponent(spWeeks, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(16, Short.MAX_VALUE))
        );
    }
}
