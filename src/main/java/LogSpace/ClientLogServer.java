/*
 * Servant type joining both operation interfaces under the ::LogSpace::ClientLogServer type id.
 */
package LogSpace;

public interface ClientLogServer extends Ice.Object, _ClientLogServerOperations, _ClientLogServerOperationsNC
{
    static final String ice_staticId = "::LogSpace::ClientLogServer";
    static final long serialVersionUID = -1050674011L;
}
