/*
 * Holds a ClientLogServer reference, either set at construction or assigned later through patch
 * from an Ice.Object.
 */
package LogSpace;

public final class ClientLogServerHolder extends Ice.ObjectHolderBase<ClientLogServer>
{
    public ClientLogServerHolder()
    {
    }

    public ClientLogServerHolder(ClientLogServer value)
    {
        this.value = value;
    }

    public void patch(Ice.Object v)
    {
        // Null or a ClientLogServer is stored; any other object makes throwUOE fail with the id
        // from type().
        if(v == null || v instanceof ClientLogServer)
        {
            value = (ClientLogServer)v;
        }
        else
        {
            IceInternal.Ex.throwUOE(type(), v);
        }
    }

    public String type()
    {
        return _ClientLogServerDisp.ice_staticId();
    }
}
