# configuracion: settings screen (server domain, Bluetooth printer, bet order), loaded by configuracion.
# name|type|parent|event|props
panelconfiguracion|Panel|||color=#FFF5F5F5
# Top bar.
panel1|Panel|panelconfiguracion||color=#FF1976D2
btnslide|Button|panel1||text=≡;color=#FF1976D2;textColor=#FFFFFFFF;textSize=24
labelsystemsetting|Label|panel1||textColor=#FFFFFFFF;textSize=18;gravity=left+center_vertical;font=Roboto-Bold.ttf
# Server domain.
labelservers|Label|panelconfiguracion||textColor=#FF212121;textSize=14;gravity=left+center_vertical
panel2|Panel|panelconfiguracion||color=#FFFFFFFF
comboservers|Spinner|panel2||color=#FFFFFFFF;textColor=#FF212121
btndomain|Button|panelconfiguracion||text=SERVER;color=#FF1976D2;textColor=#FFFFFFFF;textSize=11
# Bluetooth printer.
labelbluethooth|Label|panelconfiguracion||textColor=#FF212121;textSize=14;gravity=left+center_vertical
panel3|Panel|panelconfiguracion||color=#FFFFFFFF
lblprinter|Label|panel3||color=#FFFFFFFF;textColor=#FF212121;textSize=15;gravity=left+center_vertical
btnprinter|Button|panelconfiguracion||text=PRINTER;color=#FF1976D2;textColor=#FFFFFFFF;textSize=11
# Bet order on the ticket.
labeltikbetorder|Label|panelconfiguracion||textColor=#FF212121;textSize=14;gravity=left+center_vertical
panel4|Panel|panelconfiguracion||color=#FFFFFFFF
comboordenapuesta|Spinner|panel4||color=#FFFFFFFF;textColor=#FF212121
btnregistrar|Button|panelconfiguracion||color=#FF1976D2;textColor=#FFFFFFFF;textSize=16
