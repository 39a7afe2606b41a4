package nic.weatherltc;

import android.database.Cursor;
import android.os.Bundle;

/**
 * Shows one month row of the weather report, as WeatherShowReportSMW shows an SMW row. It runs the
 * list's query, getAllData6, with the "from" and "to" month names turned into "01" to "12" as the
 * list does.
 */
public class WeatherShowReportMonth extends WeatherShowReportSMW {

	public WeatherShowReportMonth() {
		super(R.layout.activity_weather_show_report_month, R.id.month,
				R.menu.weather_show_report_month);
	}

	@Override
	protected Cursor rows(Bundle bd) {
		// Index i stands for month code i + 1, padded to two digits: January gives "01", September
		// "09" and October "10".
		String[] months = { "January", "February", "March", "April", "May", "June", "July",
				"August", "September", "October", "November", "December" };
		String fromMonth = bd.getString("from");
		String toMonth = bd.getString("to");
		for (int i = 0; i < months.length; i++) {
			String code = (i < 9 ? "0" : "") + (i + 1);
			if (fromMonth.equals(months[i])) {
				fromMonth = code;
			}
			if (toMonth.equals(months[i])) {
				toMonth = code;
			}
		}
		// A "from" or "to" value that is not one of these names reaches the query unchanged.
		return db.getAllData6(fromMonth, toMonth, bd.getString("loc"));
	}
}
