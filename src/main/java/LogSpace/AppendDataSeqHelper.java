/*
 * Marshals AppendData arrays as a count followed by each element in order. A null array is written
 * with count zero, so it reads back as an empty array rather than null.
 */
package LogSpace;

public final class AppendDataSeqHelper
{
    public static void write(IceInternal.BasicStream __os, AppendData[] __v)
    {
        if(__v == null)
        {
            __os.writeSize(0);
        }
        else
        {
            __os.writeSize(__v.length);
            for(int __i0 = 0; __i0 < __v.length; __i0++)
            {
                AppendData.__write(__os, __v[__i0]);
            }
        }
    }

    public static AppendData[] read(IceInternal.BasicStream __is)
    {
        AppendData[] __v;
        // The count is read and checked against the stream before the array is allocated.
        final int __len0 = __is.readAndCheckSeqSize(3);
        __v = new AppendData[__len0];
        for(int __i0 = 0; __i0 < __v.length; __i0++)
        {
            __v[__i0] = AppendData.__read(__is, __v[__i0]);
        }
        return __v;
    }
}
