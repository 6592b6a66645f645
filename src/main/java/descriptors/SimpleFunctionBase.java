package descriptors;

/** A plain function (not a constructor). */
public interface SimpleFunctionBase extends FunctionBase {
}
