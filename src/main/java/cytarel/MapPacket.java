/*
 * Carries a patch of a 128-wide map colour grid, with the map's scale and player icons, between a
 * packet buffer and a MapData. The constructor crops a full grid into a patch, read and write send
 * the same fields, and updateMapData writes the patch back into a grid and replaces the icons.
 * handle passes the packet to a visitor.
 */
package cytarel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@PacketInfo(value = "S34PacketMaps")
public class MapPacket implements PacketVisitor<Visitor>{
	
	private int mapId;
	private byte scale;
	private Vector4b[] visiblePlayers;
	private int minX;
	private int minY;
	private int maxX;
	private int maxY;
	private byte[] colors;
	
	public MapPacket(){
		// read packet
	}
	
	public MapPacket(int mapId, byte scale, Collection<Vector4b> visiblePlayers, byte[] colors,
			int minX, int minY, int maxX, int maxY){
		this.mapId = mapId;
		this.scale = scale;
		this.visiblePlayers = visiblePlayers.toArray(new Vector4b[visiblePlayers.size()]);
		
		this.minX = minX;
		this.minY = minY;
		this.maxX = maxX;
		this.maxY = maxY;
		// The patch is stored row by row with width maxX; with minX=10, minY=20, maxX=2 and
		// maxY=3, patch index 1+2*2=5 is taken from grid index 11+22*128=2827.
		this.colors = new byte[maxX * maxY];
		
		for (int i = 0; i < maxX; i++){
			for (int j = 0; j < maxY; j++){
				this.colors[i + j * maxX] = colors[minX + i + (minY + j) * 128];
			}
		}
	}
	
	@Override
	public void read(PacketBuffer buf) throws IOException{
		this.mapId = buf.readVarInt();
		this.scale = buf.readByte();
		int count = buf.readVarInt();
		if (count < 0){
			throw new IOException("Invalid icon count: " + count);
		}
		List<Vector4b> players = new ArrayList<Vector4b>();
		for (int i = 0; i < count; ++i){
			short b0 = buf.readByte();
			// One byte holds the type in its high four bits and the rotation in its low four, so
			// 0x53 gives type 5 and rotation 3.
			players.add(new Vector4b((byte)(b0 >> 4 & 15), buf.readByte(), buf.readByte(), (byte)(b0 & 15)));
		}
		this.visiblePlayers = players.toArray(new Vector4b[players.size()]);
		this.maxX = buf.readUnsignedByte();
		// A width of zero means no region follows, so the other bounds and colours keep their
		// earlier values.
		if (maxX > 0) {
            this.maxY = buf.readUnsignedByte();
            this.minX = buf.readUnsignedByte();
            this.minY = buf.readUnsignedByte();
            this.colors = buf.readByteArray();
            // Rejects a patch that runs past the 128-cell edge or has fewer colours than width
            // times height.
            if (minX + maxX > 128 || minY + maxY > 128 || colors == null || colors.length < maxX * maxY) {
            	throw new IOException("Invalid map region");
            }
        }
	}
	
	@Override
	public void write(PacketBuffer buf) throws IOException{
		buf.writeVarInt(mapId);
		buf.writeByte(scale);
		buf.writeVarInt(visiblePlayers.length);
		for (Vector4b vector : visiblePlayers){
			buf.writeByte((vector.getType() & 15) << 4 | vector.getRot() & 15);
			buf.writeByte(vector.getX());
			buf.writeByte(vector.getY());
		}
		buf.writeByte(maxX);
		if (maxX > 0) {
			buf.writeByte(maxY);
            buf.writeByte(minX);
            buf.writeByte(minY);
            buf.writeByteArray(this.colors);
        }
	}

	@Override
	public void handle(Visitor handler) {
		handler.visit(this);
	}
	
	public int getMapId(){
		return mapId;
	}
	
	public void updateMapData(MapData mapData){
		mapData.scale = scale;
		// Icons are replaced outright and keyed by their order in this packet.
		mapData.icons.clear();
		for (int i = 0; i < visiblePlayers.length; i++){
			mapData.icons.put("icon-" + i, visiblePlayers[i]);
		}
		
		for (int i = 0; i < maxX; i++){
			for (int j = 0; j < maxY; j++){
				mapData.colors[minX + i + (minY + j) * 128] = colors[i + j * maxX];
			}
		}
	}
	
}
