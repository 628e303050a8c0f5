// Stand-in for kizitonwose CalendarView 1.x CalendarMonth: the month a page of the calendar shows.
package com.kizitonwose.calendarview.model

import java.time.YearMonth

data class CalendarMonth(val yearMonth: YearMonth)
