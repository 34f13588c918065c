/*
 * Mutable box for one LogLevel, through Ice.Holder's value field.
 */
package LogSpace;

public final class LogLevelHolder extends Ice.Holder<LogLevel>
{
    public LogLevelHolder()
    {
    }

    public LogLevelHolder(LogLevel value)
    {
	super(value);
    }
}
