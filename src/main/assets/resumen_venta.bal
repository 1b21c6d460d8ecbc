# resumen_venta: sales by lottery for a date, loaded by ventadetalle.
# name|type|parent|event|props
panelresultado|Panel|||color=#FFF5F5F5
panelbar|Panel|panelresultado||color=#FF1976D2
btnslide|Button|panelbar||text=≡;color=#FF1976D2;textColor=#FFFFFFFF;textSize=24
labelsaleslot|Label|panelbar||textColor=#FFFFFFFF;textSize=18;gravity=left+center_vertical;font=Roboto-Bold.ttf
# Date (click opens a date picker) and lottery (click opens the lottery picker).
labeldate|Label|panelresultado||textColor=#FF212121;textSize=14;gravity=left+center_vertical
panel1|Panel|panelresultado||color=#FFFFFFFF
lblfecha|Label|panel1||color=#FFFFFFFF;textColor=#FF212121;textSize=15;gravity=center
labellot|Label|panelresultado||textColor=#FF212121;textSize=14;gravity=left+center_vertical
panel2|Panel|panelresultado||color=#FFFFFFFF
lblloteria|Label|panel2||color=#FFFFFFFF;textColor=#FF212121;textSize=15;gravity=center
btnbuscar|Button|panelresultado||text=SEARCH;color=#FF1976D2;textColor=#FFFFFFFF;textSize=12
paneltable|Panel|panelresultado||color=#FFFFFFFF
tabledato|table|paneltable||color=#FFFFFFFF
