/*
 * Four levels with fixed int codes 0 to 3, sent as stream enums with 3 as the largest value.
 * valueOf maps codes back to levels and gives null for unknown codes. On reading, __validate turns
 * null into a MarshalException.
 */
package LogSpace;

public enum LogLevel implements java.io.Serializable
{
    debug(0),
    info(1),
    warning(2),
    error(3);

    public int value()
    {
	return _value;
    }

    /**
     * Codes other than 0 to 3 give null; for example, 4 returns null.
     */
    public static LogLevel valueOf(int __v)
    {
	switch (__v)
	{
	case 0:
	    return debug;
	case 1:
	    return info;
	case 2:
	    return warning;
	case 3:
	    return error;
	}
	return null;
    }

    private LogLevel(int __v)
    {
	_value = __v;
    }

    public void __write(IceInternal.BasicStream __os)
    {
	// 3 is passed as the largest enumerator value.
	__os.writeEnum(value(), 3);
    }

    public static void __write(IceInternal.BasicStream __os, LogLevel __v)
    {
	if (__v == null)
	{
	    // A null level is written as debug, code 0.
	    __os.writeEnum(debug.value(), 3);
	}
	else
	{
	    __os.writeEnum(__v.value(), 3);
	}
    }

    public static LogLevel __read(IceInternal.BasicStream __is)
    {
	return __validate(__is.readEnum(3));
    }

    private static LogLevel __validate(int __v)
    {
	LogLevel __e = valueOf(__v);
	if (__e == null)
	{
	    throw new Ice.MarshalException("enumerator value " + __v + " is out of range");
	}
	return __e;
    }

    private final int _value;
}
