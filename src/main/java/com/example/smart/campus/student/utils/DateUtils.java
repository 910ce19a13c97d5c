/*
 * Date and time helpers built on SimpleDateFormat, Calendar and epoch milliseconds. They format a
 * Date into fixed patterns, parse strings back, convert between second and millisecond timestamps,
 * shift by days or months and measure elapsed time. Most methods build a new SimpleDateFormat on
 * each call, but getDateFormat keeps one per pattern in a shared ConcurrentHashMap and hands out
 * clones, and the two format overloads use it. The numbered format helpers, formatDate, formatTime
 * and formatString return an empty string for a null Date, while the parsers differ on bad input:
 * some return null or the current time, others throw RuntimeException. getDouble and getDouble1
 * share weeksBetween to turn an interval into a day count.
 */
package com.example.smart.campus.student.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DateUtils {
	/**
	 * 格式: yyyy-MM-dd HH:mm:ss
	 */
	public final static String PATTERN_1 = "yyyy-MM-dd HH:mm:ss";
	/**
	 * 格式: yyyy-MM-dd
	 */
	public final static String PATTERN_2 = "yyyy-MM-dd";
	public final static String PATTERN_3 = "yyyy/MM/dd HH:mm:ss";
	/**
	 * 格式: yyyy/MM/dd
	 */
	public final static String PATTERN_4 = "yyyy/MM/dd";
	public final static String PATTERN_5 = "yyyyMMddHHmmss";
	/**
	 * 格式: yyyy-MM-dd HH:mm
	 */
	public final static String PATTERN_6 = "yyyy-MM-dd HH:mm";
	/**
	 * 格式: yyyy-MM
	 */
	public final static String PATTERN_7 = "yyyy-MM";

	/**
	 * Uses two spaces between date and time, the same as format8, format9, string3Date and
	 * string4Date.
	 */
	public final static String PATTERN_8 = "yyyy-MM-dd  HH:mm";


	/**
	 * The cache is keyed by pattern alone; the Locale matters only when a pattern is first added.
	 */
	private static Map<String, DateFormat> context = new ConcurrentHashMap<String, DateFormat>();

	/**
	 * 按格式缓存并返回DateFormat
	 * 
	 * 
	 * @param pattern
	 * @param locale
	 * @return
	 */
	public static DateFormat getDateFormat(String pattern, Locale locale) {
		DateFormat df;
		if (context.containsKey(pattern)) {
			df = context.get(pattern);
		} else {
			df = new SimpleDateFormat(pattern, locale);
			context.put(pattern, df);
		}
		// A clone is returned because a SimpleDateFormat holds mutable parsing state and must not
		// be shared between threads; the cached instance serves only as a template.
		return (DateFormat) df.clone();
	}



	/**
	 * When true, dateToTimestamp prints parse failures to standard output.
	 */
	static boolean error = true;

	/**
	 * 当前时间在增加num天后的时间
	 * 
	 * @param num
	 *            增加的时间(天)
	 * @return afterTime(3)表示增加3天
	 */
	public static Date afterTime(int num, Date date) {
		Calendar kk = Calendar.getInstance();
		kk.setTime(date);
		// The L suffix keeps the product in long arithmetic: num = 3 adds 259,200,000 ms, and in
		// int arithmetic a span of 25 days or more would overflow.
		long longtime = Calendar.getInstance().getTimeInMillis() + num * 3600L
				* 24 * 1000;
		kk.setTimeInMillis(longtime);
		return kk.getTime();
	}

	/**
	 * 当前时间前num天的时间
	 * @param num
	 *            减少的时间(天)
	 * @return beforeTime(3)表示前三天
	 */
	public static Date beforeTime(int num, Calendar cal) {
		Calendar kk = Calendar.getInstance();
		// Subtracts whole 24-hour spans from the current instant: num = 1 moves back 86,400,000
		// ms. Across a daylight-saving change, this differs from one calendar day.
		long longtime = Calendar.getInstance().getTimeInMillis() - num * 3600L
				* 24 * 1000;
		kk.setTimeInMillis(longtime);
		return kk.getTime();
	}

	/**
	 * 日期字符串从oldPattern格式转换为pattern格式
	 * 
	 * @param oldPattern
	 * @param pattern
	 * @param date
	 * @return
	 * @throws ParseException
	 */
	public static String format(String oldPattern, String pattern, String date)
			throws ParseException {
		// Both formats use the default locale, and input that does not match oldPattern throws
		// ParseException.
		Date oldDate = getDateFormat(oldPattern, Locale.getDefault()).parse(date);
		return getDateFormat(pattern, Locale.getDefault()).format(oldDate);
	}

	/**
	 * 拼接日期,将Date按照传入的格式拼接
	 *
	 * @param pattern
	 * @param date
	 * @return
	 */
	public static String format(String pattern, Date date) {
		String res = getDateFormat(pattern, Locale.getDefault()).format(date);
		return res;
	}

	/**
	 * 获取当前年
	 * 
	 * @return
	 */
	public static int getThisYear() {
		return Calendar.getInstance().get(Calendar.YEAR);
	}
	
	/**
	 * 拼接日期,格式yyyy-mm-dd hh:mm:ss
	 * 
	 * @param date
	 * @return
	 * @throws ParseException
	 */
	public static String format1(Date date) throws ParseException {
		String res;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		if (date != null) {
			res = simpleDateFormat.format(date);
		} else {
			res = "";
		}
		return res;
	}

	/**
	 * 拼接日期,格式yyyy-mm-dd
	 * 
	 * @param date
	 * @return
	 */
	public static String format2(Date date){
		String res = "";
		SimpleDateFormat simpleDateFormat = null;
		try {
			// Any exception is swallowed, and the empty string is returned.
			simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
			if (date != null) {
				res = simpleDateFormat.format(date);
			} else {
				res = "";
			}
		}catch (Exception e){

		}
		return res;
	}
	
	/**
	 * 拼接日期,格式yyyy/mm/dd hh:mm:ss
	 * 
	 * @param date
	 * @return
	 * @throws ParseException
	 */
	public static String format3(Date date) throws ParseException {
		String res;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy/MM/dd HH:mm:ss");
		if (date != null) {
			res = simpleDateFormat.format(date);
		} else {
			res = "";
		}
		return res;
	}
	
	
	/**
	 * 拼接日期,格式yyyy/mm/dd
	 * 
	 * @param date
	 * @return
	 * @throws ParseException
	 */
	public static String format4(Date date) throws ParseException {
		String res;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy/MM/dd");
		if (date != null) {
			res = simpleDateFormat.format(date);
		} else {
			res = "";
		}
		return res;
	}
	
	/**
	 * 拼接日期,格式yyyyMMddHHmmss
	 * 
	 * @param date
	 * @return
	 */
	public static String format5(Date date) {
		String res;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyyMMddHHmmss");
		if (date != null) {
			res = simpleDateFormat.format(date);
		} else {
			res = "";
		}
		return res;
	}

	/**
	 * 拼接日期,格式yyyy-mm-dd hh:mm
	 * 
	 * @param date
	 * @return
	 * @throws ParseException
	 */
	public static String format6(Date date) throws ParseException {
		String res;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm");
		if (date != null) {
			res = simpleDateFormat.format(date);
		} else {
			res = "";
		}
		return res;
	}
	
	/**
	 * 拼接日期,格式yyyy-mm
	 * 
	 * @param date
	 * @return
	 * @throws ParseException
	 */
	public static String format7(Date date) throws ParseException {
		String res;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM");
		if (date != null) {
			res = simpleDateFormat.format(date);
		} else {
			res = "";
		}
		return res;
	}


	/**
	 * 拼接日期,格式yyyy-mm-dd HH:mm
	 *
	 * @param date
	 * @return
	 * @throws ParseException
	 */
	public static String format9(Date date) throws ParseException {
		String res;
		// Two spaces separate date and time, giving the same output as format8.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd  HH:mm");
		if (date != null) {
			res = simpleDateFormat.format(date);
		} else {
			res = "";
		}
		return res;
	}

	/**
	 * String变date
	 * @param str
	 * @return
	 */
	public static Date stringToDate(String str) {
		Date res = null;
		// The pattern uses slashes and two spaces. A non-empty string that fails to parse yields
		// the current time, while null or empty yields null.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd  HH:mm");
		if (str != null && !"".equals(str)) {
			try {
				res = sdf.parse(str);
			} catch (ParseException e) {
				e.printStackTrace();
				res = new Date();
			}
		}
		return res;
	}

	public static Date string2Date(String str, String format) {
		// Unlike stringToDate, this throws RuntimeException on empty input and on a parse failure,
		// wrapping the ParseException in the second case.
		if(str == null || str.equals("")) {
			throw new RuntimeException("str date null");
		}
		if(format == null || format.equals("")) {
			format = "yyyy/MM/dd HH:mm:ss";
		}

		SimpleDateFormat sdf = new SimpleDateFormat(format);
		try {
			return sdf.parse(str);
		} catch (ParseException e) {
			throw new RuntimeException(e);
		}

	}


	public static Date string3Date(String str, String format) {
		if(str == null || str.equals("")) {
			throw new RuntimeException("str date null");
		}
		if(format == null || format.equals("")) {
			// The default pattern has two spaces between date and time.
			format = "yyyy-MM-dd  HH:mm";
		}

		SimpleDateFormat sdf = new SimpleDateFormat(format);
		try {
			return sdf.parse(str);
		} catch (ParseException e) {
			throw new RuntimeException(e);
		}

	}

    /**
     * String变date
     * @param str
     * @return
     */
    public static Date string4Date(String str) {
        Date res = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
        if (str != null && !"".equals(str)) {
            try {
                res = sdf.parse(str);
            } catch (ParseException e) {
                e.printStackTrace();
                res = new Date();
            }
        }
        return res;
	}


	/**
	 * 计算两个时间之间相差的秒数
	 * @param epoch
	 * @param now
	 * @return
	 */
	public static long diffTime(Date epoch, Date now) {
		// Integer division truncates toward zero: 1,999 ms gives 1, and -1,999 ms gives -1 when
		// now is earlier than epoch.
		return (now.getTime() - epoch.getTime()) / 1000 ;
	}

	/**
	 * 将yyyy-MM格式的字符串转换为指定格式的字符串
	 * @param str yyyy-MM
	 * @return 返回输入字符串的下个月
	 */
	public static String nextMonth(String str) {
		// Parsing with yyyy-MM sets the day of the month to 1 before a month is added, so a
		// December input rolls to January of the next year.
		Date date = string2Date(str, "yyyy-MM");

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
		GregorianCalendar gc = new GregorianCalendar();
		gc.setTime(date);
		// Field 2 is Calendar.MONTH, and fields 1 and 5 are YEAR and DATE. add rolls the year
		// over, and the following set writes back the same year, month and day.
		gc.add(2, 1);
		gc.set(gc.get(1), gc.get(2), gc.get(5));
		return sdf.format(gc.getTime());
	}


	/**
	 * 获取给定日期的下个月
	 * @param date
	 * @return 返回输入日期的下个月
	 */
	public static Date nextMonth(Date date) {
		GregorianCalendar gc = new GregorianCalendar();
		gc.setTime(date);
		// add clamps the day to the new month's length, so the 31st of a month followed by a
		// 30-day month becomes the 30th.
		gc.add(2, 1);
		gc.set(gc.get(1), gc.get(2), gc.get(5));
		return gc.getTime();
	}


	/**
	 * 将Date类型转换为日期样式的字符串
	 * @param d
	 * @return
	 */
	public static String formatDate(Date d) {
        if (d == null) {
		    return "";
        } else {
            return new SimpleDateFormat(PATTERN_2).format(d);
        }
	}

	/**
	 * 将Date类型转换为日期+时间样式的字符串
	 * @param d
	 * @return
	 */
	public static String formatTime(Date d) {
        if (d == null) {
		    return "";
        } else {
            return new SimpleDateFormat(PATTERN_1).format(d);
        }
	}

	public static void main(String[] args) throws ParseException {

		System.out.println(nextMonth("2014-12"));

        System.out.println(format6(new Date(545322156)));


	}

	/**
	 * 时间戳转Date
	 * @param seconds
	 * @return
	 */
	public static String timestampToDate(String seconds) {
        SimpleDateFormat dateformat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Treats the string as milliseconds with no length check; Long.parseLong throws
        // NumberFormatException on non-digit text.
        return dateformat2.format(new Date(Long.parseLong(seconds)));
    }

	/**
	 * 时间戳转time
	 * @param seconds
	 * @param type
	 * @return
	 */
	public static String timestampToDate(String seconds, String type) {
        SimpleDateFormat dateformat2 = new SimpleDateFormat(type);
		// A 10-digit value is taken as seconds and turned into milliseconds by appending 000; any
		// other length is used as milliseconds.
		if(seconds.length() == 10){
            seconds = seconds + "000";
            return dateformat2.format(new Date(Long.parseLong(seconds)));
        }else{
            return dateformat2.format(new Date(Long.parseLong(seconds)));
        }
    }

	/**
	 * 处理时间格式
	 * @param time
	 * @return
	 * @throws ParseException
	 */
	public static String dealDateFormat(String time) throws ParseException {
        if(time!=null){
            // XXX accepts ISO offsets such as Z or +08:00, so the parsed Date is an absolute
            // instant.
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
            Date date = f.parse(time);
            SimpleDateFormat f2 = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.UK);
            // Round-trips through f2, whose numeric offset keeps the instant, so the result shows
            // local time.
            date = f2.parse(f2.format(date));
            SimpleDateFormat f3 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The output drops seconds and fractions and shows the default time zone.
            return f3.format(date);
        }
        return null;
    }

	/**
	 * 处理时间格式
	 * @param time
	 * @return
	 * @throws ParseException
	 */
	public static String dealDateFormat1(String time) throws ParseException {
		if(time!=null){
			// The pattern has no offset, so the text is read in the default time zone, and the
			// output drops the seconds.
			SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
			Date date = f.parse(time);
			SimpleDateFormat f3 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			return f3.format(date);
		}
		return null;
	}

	/**
	 * date转时间戳
	 * @param date
	 * @return
	 */
	public static String dateToTimestamp(String date) {
        return dateToTimestamp(date, "yyyy-MM-dd HH:mm");
    }


	/**
	 * date转时间戳
	 * @param date
	 * @return
	 */
	public static String dateToTimestampType(String date, String type) {
        return dateToTimestamp(date, type);
    }


	/**
	 * date转时间戳
	 * @param date
	 * @return
	 */
	public static String dateToTimestamp(String date, String type) {
        SimpleDateFormat format1 = new SimpleDateFormat(type);
        String timestamp = null;
        try {
            // getTime gives milliseconds, and for a 13-digit value the first 10 characters are the
            // second count. On ParseException, timestamp stays null, and the message is printed
            // only while error is true.
            timestamp = String.valueOf(format1.parse(date).getTime()).substring(0, 10);
        } catch (ParseException e) {
            if (error) {
                System.out.println("时间格式转换错误,看看是不是格式不对");
                System.out.println(e.getMessage());
            }
        }
        return timestamp;
    }

    /**
     * 拼接日期,格式yyyy-mm-dd HH:mm
     *
     * @param date
     * @return
     * @throws ParseException
     */
    public static String format8(Date date) throws ParseException {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd  HH:mm");
        if (date != null) {
            res = simpleDateFormat.format(date);
        } else {
            res = "";
        }
        return res;
    }
	

	  /** 
	   *    yyyy/MM/dd
	   * @param date 
	   * @return 
	   */ 
	  public static String formatString(Date date){ 
	    String res; 
	    SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy/MM/dd"); 
	    if (date!=null) { 
	      res = simpleDateFormat.format(date); 
	    } else { 
	      res=""; 
	    } 
	    return res; 
	  } 

    /**
     * 去掉日期数字开头的一个零并转为整数
     *
     * @param str
     * @return
     */
    public static int trimZero(String str) {
        // 值为0或者超出范围返回0
        try {
            // Only one leading zero is stripped, and parseInt accepts any zeros that remain: 08
            // gives 8, and 007 gives 7.
            return Integer.parseInt(str.startsWith("0") ? str.substring(1) : str);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
    /**
     * yyyy-MM-dd yyyyMMdd格式的日期加零
     */
    public static String fillZero(int n) {
        // Pads one-digit values: 5 gives 05, and 12 stays 12.
        return (n < 10 ? "0" : "") + n;
    }



    /**
     * 将日期中的'年''月'替换为'-'，去掉'日'，并返回新日期字符串
     *
     * @param date
     * @return
     */
    public static String stringReplace(String date) {
        return date.replace("年", "-").replace("月", "-").replace("日", "");
    }
    
    /**
     * stringGetTime
     * @param dateString
     * @param simpleDateFormat
     * @return
     */
    public static Long stringGetTime(String dateString,String simpleDateFormat) {
    	Long time = 0L;
    	SimpleDateFormat sdf;
		try {
			sdf = new SimpleDateFormat(simpleDateFormat);
			// Returns 0L when the text does not match the pattern.
			Date date = sdf.parse(dateString);
			time = date.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
    }

    /**
     * 计算两个时间戳之差，返回"x天x小时"
     * @param starttime
     * @param entime
     * @return
     */
    public static String diffTime1(Long starttime,Long entime) {
    	  Long l1 = entime-starttime; 
    	  // Whole days come from total hours divided by 24, and hours from the remainder within a
    	  // day: 90,000,000 ms is 25 h, giving 1天1小时. Long division truncates, so minutes are
    	  // dropped.
    	  Long day = l1/1000l/60l/60l; 
    	  day = day/24l; 
    	 
    	  long hour= l1%(24*60*60*1000)/(60*60*1000); 
    	 
    	  return day+"天"+hour+"小时";
    }


	/**
	 * 根据起止时间计算天数：不足4小时的部分按0.5，4到24小时按1，
	 * 再减去两者相差的周数
	 * @param starttime
	 * @param entime
	 * @return
	 * @throws ParseException
	 */
	public static String getDouble(Long starttime,Long entime) throws ParseException {
		Double cheat=0D;
		Date start=new Date(starttime);
		Date end=new Date(entime);
		Calendar date = Calendar.getInstance();
		Calendar ends = Calendar.getInstance();
		date.setTime(start);
		ends.setTime(end);
		long endime=ends.getTimeInMillis();
		long stal=date.getTimeInMillis();
		if(endime<stal){
			return "fail";
		}
		// The long division happens before widening to double, so hours is a whole number: 5 h 59
		// min counts as 5.
		double  hours=(endime-stal)/1000/60/60;
		// Each 24 hours taken off while more than 24 remain adds one day. The last 0–24 hours add
		// 0.5 if they are at most 4, otherwise 1. Example: 50 h becomes 26, then 2, with two days
		// added, giving 2.5 before the week count is subtracted. A zero interval still yields 0.5.
		while (true) {

			if (hours <= 24) {

				if (hours <=4) {
					cheat=cheat+0.5;
					break;
				}

				if (hours <= 24 && hours > 4) {
					cheat = cheat + 1;
					break;
				}
			}

			if (hours >24) {
				hours=hours-24;
				cheat=cheat+1;
			}
		}
        // Counts the week boundaries crossed, also across the year end.
        Double crrr=cheat-weeksBetween(date, ends);
		return crrr+"";
	}

	/**
	 * Clones both calendars and moves each to the first day of its week, keeping the time of day,
	 * so the difference is a whole number of weeks. Rounding absorbs the hour lost or gained at a
	 * daylight-saving change.
	 */
	private static int weeksBetween(Calendar from, Calendar to) {
		Calendar a = (Calendar) from.clone();
		Calendar b = (Calendar) to.clone();
		a.set(Calendar.DAY_OF_WEEK, a.getFirstDayOfWeek());
		b.set(Calendar.DAY_OF_WEEK, b.getFirstDayOfWeek());
		return (int) Math.round((b.getTimeInMillis() - a.getTimeInMillis()) / (7 * 24 * 3600 * 1000.0));
	}

	/**
	 * 同getDouble，但剩余部分不超过3.5小时时先把结果置为3.5
	 * @param starttime
	 * @param entime
	 * @return
	 * @throws ParseException
	 */
	public static String getDouble1(Long starttime,Long entime) throws ParseException {
		Double cheat=0D;
		Date start=new Date(starttime);
		Date end=new Date(entime);
		Calendar date = Calendar.getInstance();
		Calendar ends = Calendar.getInstance();
		date.setTime(start);
		ends.setTime(end);
		long endime=ends.getTimeInMillis();
		long stal=date.getTimeInMillis();
		if(endime<stal){
			return "fail";
		}
		double  hours=(endime-stal)/1000/60/60;
		while (true) {

			if (hours <= 24) {
				// Here cheat is replaced rather than increased, so any days counted above are
				// dropped and the result becomes 4.0. For example, 2 h gives 3.5 + 0.5, and 26 h
				// first counts one day, then resets to 3.5 + 0.5 at the remaining 2 h.
				if (hours <= 3.5) {
					cheat = 3.5;
				}

				if (hours <=4) {
					cheat = cheat + 0.5;
					break;
				}
				if (hours <= 24 && hours > 4) {
					cheat = cheat + 1;
					break;
				}
			}
			if (hours >24) {
				hours=hours-24;
				cheat=cheat+1;
			}
		}
		Double crrr=cheat-weeksBetween(date, ends);
		return crrr+"";
	}

	/**
	 * 将String类型转换为Date类型
	 * @param time
	 * @return
	 */
	public static java.sql.Date StringTurnDate(String time) {
		java.sql.Date da = null;
		if(time!="") {
			// Appends a fixed time of day, and SimpleDateFormat reads the one-digit minute and
			// second as 7 and 5. A parse failure leaves d1 null, so the method returns null.
			time = time + " 11:7:5";
			DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Date d1 = null;
			try {
				d1 = format1.parse(time);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			if (d1 != null) {
				da = new java.sql.Date(d1.getTime());
			}
		}
		return da;
	}

	/**
	 * 获取当前年月
	 * @return
	 */
	public static String getNianYue() {
		String a = null;
		Calendar now = Calendar.getInstance();
		int year = now.get(Calendar.YEAR);//年
		// Calendar.MONTH is zero-based, hence the + 1, and months below 10 get a leading zero.
		int month = now.get(Calendar.MONTH) + 1;//月
		if (month < 10) {
			a = year + "-" + "0" + month;
		} else {
			a = year + "-" + "" + month;
		}
		return a;
	}

	/**
	 * 获取当前日期
	 * @return
	 */
	public static String getNianYueRi() {
		String a = null;
		Calendar now = Calendar.getInstance();
		int year = now.get(Calendar.YEAR);//年
		int month = now.get(Calendar.MONTH) + 1;//月
		int day = now.get(Calendar.DAY_OF_MONTH);//日
		String mont = "";
		String da = "";
		if (month < 10) {
			mont = "0" + month;
		} else {
			mont = "" + month;
		}
		// Month and day are both zero-padded to two digits, giving yyyy-MM-dd text.
		if (day < 10) {
			da = "0" + day;
		} else {
			da = "" + day;
		}
		a = year + "-" + mont + "-" + da;
		return a;
	}
}
