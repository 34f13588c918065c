/*
 * Holds a Cmd reference, set directly or by patch once an unmarshalled object arrives.
 */
package SendCmd;

public final class CmdHolder extends Ice.ObjectHolderBase<Cmd>
{
    public
    CmdHolder()
    {
    }

    public
    CmdHolder(Cmd value)
    {
        this.value = value;
    }

    public void
    patch(Ice.Object v)
    {
        // Null or a Cmd is stored; any other object type raises an exception that names the
        // expected type id.
        if(v == null || v instanceof Cmd)
        {
            value = (Cmd)v;
        }
        else
        {
            IceInternal.Ex.throwUOE(type(), v);
        }
    }

    public String
    type()
    {
        return _CmdDisp.ice_staticId();
    }
}
