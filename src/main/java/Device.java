/**
 * Pairs a device name with a firmware file name derived from it.
 */
public class Device {
	String name;
	String firmware;

	public Device(String name) {
		this.name = name;
		this.firmware = name + "_73.OBJ";
	}

	public String toString(){
		return name + ", firmare="+firmware;
	}

}
